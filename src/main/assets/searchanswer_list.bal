{"views":[
{"name": "headimage", "type": "ImageView", "parent": "", "left": 10, "top": 5, "width": 40, "height": 45},
{"name": "lbtel", "type": "Label", "parent": "", "left": 60, "top": 5, "width": 110, "height": 20, "textSize": 14, "textColor": -14774017},
{"name": "lbdate", "type": "Label", "parent": "", "left": 60, "top": 30, "width": 110, "height": 20, "textSize": 12, "textColor": -7829368},
{"name": "haveimage", "type": "ImageView", "parent": "", "left": 290, "top": 5, "width": 20, "height": 15, "image": "pub_po.png"},
{"name": "lbtitle", "type": "Label", "parent": "", "left": 10, "top": 60, "width": 300, "height": 40, "textSize": 15, "textColor": -16777216},
{"name": "lbtype", "type": "Label", "parent": "", "left": 10, "top": 105, "width": 118, "height": 20, "textSize": 12, "textColor": -7829368},
{"name": "nvaiimage", "type": "ImageView", "parent": "", "left": 160, "top": 108, "width": 15, "height": 15, "image": "icon_exper_technology_look.png"},
{"name": "lbnavi", "type": "Label", "parent": "", "left": 177, "top": 105, "width": 50, "height": 20, "textSize": 12, "textColor": -7829368},
{"name": "replyimage", "type": "ImageView", "parent": "", "left": 242, "top": 108, "width": 15, "height": 15, "image": "icon_exper_technology_comment.png"},
{"name": "lbreply", "type": "Label", "parent": "", "left": 259, "top": 105, "width": 50, "height": 20, "textSize": 12, "textColor": -7829368},
{"name": "lbline", "type": "Label", "parent": "", "left": 0, "top": 130, "width": 320, "height": 1, "color": -2039584}
]}
