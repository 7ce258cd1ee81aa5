{"views":[
{"name": "zj_ivhead", "type": "ImageView", "parent": "", "left": 10, "top": 5, "width": 50, "height": 50},
{"name": "zj_name", "type": "Label", "parent": "", "left": 65, "top": 5, "width": 100, "height": 20, "textSize": 14, "textColor": -14774017},
{"name": "zj_type", "type": "Label", "parent": "", "left": 170, "top": 5, "width": 60, "height": 20, "textSize": 12, "textColor": -7829368},
{"name": "zj_date", "type": "Label", "parent": "", "left": 260, "top": 5, "width": 50, "height": 20, "textSize": 11, "textColor": -7829368},
{"name": "zj_content", "type": "Label", "parent": "", "left": 65, "top": 30, "width": 245, "height": 45, "textSize": 14, "textColor": -16777216},
{"name": "lbline", "type": "Label", "parent": "", "left": 0, "top": 80, "width": 320, "height": 1, "color": -2039584}
]}
