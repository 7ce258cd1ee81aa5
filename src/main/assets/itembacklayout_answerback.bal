{"views":[
{"name": "item_t", "type": "Panel", "parent": "", "left": 8, "top": 8, "width": 40, "height": 40},
{"name": "item_file", "type": "Label", "parent": "", "left": 56, "top": 8, "width": 150, "height": 20, "textSize": 14, "textColor": -14774017},
{"name": "item_date", "type": "Label", "parent": "", "left": 170, "top": 8, "width": 140, "height": 20, "textSize": 12, "textColor": -7829368},
{"name": "item_title", "type": "EditText", "parent": "", "left": 56, "top": 32, "width": 256, "height": 120, "textSize": 14, "gravity": "TOP"},
{"name": "deleteb", "type": "Button", "parent": "", "left": 250, "top": 110, "width": 60, "height": 36, "text": "删除", "visible": false, "color": -65536, "textColor": -1}
]}
